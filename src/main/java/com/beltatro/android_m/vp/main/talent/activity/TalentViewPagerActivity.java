/*
 * Shows a list of photo URLs full screen, one page each, with a circle indicator. The URLs and the
 * start page arrive as intent extras. onCreate configures the indicator, then attaches a
 * DraweePagerAdapter to the pager, then selects the start page. The adapter inflates one item view
 * per page, loads its image with Glide and removes the view again when the pager destroys it.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import util.ScreenUtils;

import app.image.GlideUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import app.talent.listener.LabelClickListener;
import app.talent.listener.FinishClickListener;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.labelview.ImageViewDrawableOverlay;

import java.util.List;

import me.iwf.photopicker.widget.CircleIndicator2;
import me.iwf.photopicker.widget.MultiTouchViewPager;

import app.shop.ui.ResourceUtils;

public class TalentViewPagerActivity extends AppCompatActivity {

  /**
   * Intent extra keys: an int start page and a string ArrayList of photo URLs.
   */
  public static final String CURRENT_ITEM_KEY = "current_item";
  public static final String PARCELABLE_KEY = "parcelable";
  public MultiTouchViewPager viewPager;
  public List<String> photoUrls;
  /**
   * Created with the activity itself, before onCreate runs.
   */
  public ImageViewDrawableOverlay.OnDrawableEventListener drawableListener = new LabelClickListener(this);

  @Override public void onCreate(Bundle savedInstanceState) {
    // Must come before setContentView, which is why it is called first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_talent_view_pager);
    int currentItem = getIntent().getIntExtra(CURRENT_ITEM_KEY, 0);
    photoUrls = getIntent().getStringArrayListExtra(PARCELABLE_KEY);

    // Null or empty URLs leave the layout without an adapter or indicator setup, so a blank screen
    // shows.
    if (photoUrls == null || photoUrls.size() <= 0) {
      return;
    }

    CircleIndicator2 indicator = (CircleIndicator2) findViewById(R.id.layout_indicator);
    indicator.setIndicatorLayoutGravity(CircleIndicator2.Gravity.CENTER);
    indicator.setIndicatorBackground(Color.BLACK);
    indicator.setIndicatorSelectedBackground(Color.BLACK);
    // The radius is the m_m_m dimension passed through dip2px.
    indicator.setIndicatorRadius(ScreenUtils.dip2px(this, ResourceUtils.getDimensionOffset(R.dimen.m_m_m)));
    indicator.setIndicatorMode(CircleIndicator2.Mode.OUTSIDE);
    indicator.setIndicatorStroke(true);
    viewPager = (MultiTouchViewPager) findViewById(R.id.vp_talent_photos);
    DraweePagerAdapter pagerAdapter = new DraweePagerAdapter(photoUrls);
    viewPager.setAdapter(pagerAdapter);
    indicator.setViewPager(viewPager);
    // Defaults to page 0 when the extra is absent; ViewPager clamps an out-of-range value to a
    // valid page.
    viewPager.setCurrentItem(currentItem);
  }

  public class DraweePagerAdapter extends PagerAdapter {

    public List<String> urls;
    /**
     * Qualified reference to the enclosing activity, available to the listeners this adapter
     * creates.
     */
    public final TalentViewPagerActivity activity = TalentViewPagerActivity.this;

    public DraweePagerAdapter(List<String> urls) {
      this.urls = urls;
    }

    @Override
    public int getCount() {
      // Returns 0 for a null list, so the pager shows no pages.
      return urls != null ? urls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
      // Pages are identified by the item view itself, which instantiateItem returns and
      // destroyItem removes.
      return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View view = View.inflate(getBaseContext(), R.layout.talent_view_pager_item, null);
      ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
      final String uri =  urls.get(position);
      // A URI containing the image host's address is loaded as is. Any other URI goes to
      // loadImageOrUrl together with the host's images base path.
      if(uri.contains("http://images.store.example")){//加载为http的url的时候
        GlideUtils.loadImageWithPlaceholder(TalentViewPagerActivity.this, imageView, uri, 0);
      }else{
        GlideUtils.loadImageOrUrl(TalentViewPagerActivity.this, imageView,
                "http://images.store.example/images", uri, 0);
      }

      // Each image gets a FinishClickListener built with this adapter.
      imageView.setOnClickListener(new FinishClickListener(this));
      try {
        // If adding fails, the exception is printed and the view is still returned.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      } catch (Exception e) {
        e.printStackTrace();
      }

      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removes the same view instance that instantiateItem added for this page.
      container.removeView((View) object);
    }

  }

}
