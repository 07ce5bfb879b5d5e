/*
 * Keeps a set of map overlays in step with options that a subclass builds. refreshOverlays removes
 * what this manager added, asks createOverlayOptions for a fresh list, adds each entry to the map
 * and records the overlay returned. optionsList and overlayList are shared by refresh, clear and
 * zoom, and each of these returns at once when map is null. Subclasses must supply the marker and
 * polyline click handlers.
 */
package map.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 覆盖物管理器
 */

public abstract class OverlayManager implements
        BaiduMap.OnMarkerClickListener,
        BaiduMap.OnPolylineClickListener {

    public BaiduMap map = null;
    public List<OverlayOptions> optionsList = null;
    public List<Overlay> overlayList = null;

    /**
     * Field initializers have already run, so both lists are null here and each instance starts
     * with two empty lists.
     */
    public OverlayManager(BaiduMap map) {
        this.map = map;
        if (optionsList == null) {
            optionsList = new ArrayList<>();
        }
        if (overlayList == null) {
            overlayList = new ArrayList<>();
        }
    }

    /**
     * 生成覆盖物数据集合optionsList
     */
    public abstract List<OverlayOptions> createOverlayOptions();

    /**
     * 刷新地图覆盖物
     */
    public final void refreshOverlays() {
        if (map == null) {
            return;
        }
        clearOverlays();

        // createOverlayOptions runs once for the null check and again for the list that is added;
        // a null result leaves the map empty after the clear.
        if (createOverlayOptions() != null) {
            optionsList.addAll(createOverlayOptions());
        }

        for (OverlayOptions options : optionsList) {
            overlayList.add(map.addOverlay(options));
        }
    }

    /**
     * 清除地图上所有覆盖物
     */
    public final void clearOverlays() {
        if (map == null) {
            return;
        }

        // Only overlays this manager recorded are removed, so other overlays on the map stay.
        for (Overlay overlay : overlayList) {
            overlay.remove();
        }
        optionsList.clear();
        overlayList.clear();
    }

    /**
     * 缩放地图，使所有Overlay都在合适的视野内
     */
    public void zoomToOverlays() {
        if (map == null) {
            return;
        }

        // With no recorded overlays the map status is left unchanged.
        if (overlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : overlayList) {
                // 只按marker 缩放
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }

}
