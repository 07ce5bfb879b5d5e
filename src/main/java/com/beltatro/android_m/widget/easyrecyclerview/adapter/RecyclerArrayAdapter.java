/*
 * Rows are laid out as headers, then data items, then at most one footer row, whose layout depends
 * on footerState and on whether there is any data. Every change calls notifyDataSetChanged, which
 * EasyRecyclerView's observer uses to switch between the list and the empty page. Binding the more
 * footer sets loadingMore and posts moreHandler.loadMore. add, addAll and clear reset loadingMore;
 * pauseMore moves the footer to the error state and resumeMore moves it back to more. View types
 * encode which header or footer state a row shows.
 */
package com.beltatro.android_m.widget.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 持有数据列表的 RecyclerView 适配器：头部视图在前，数据项由 onCreateVH 创建，末尾是加载更多的状态行
 * （加载更多、没有更多、出错）。加载更多行显示出来时请求下一页；加入空的一页表示没有更多。
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_FOOTER = -1;
    /**
     * Header rows get types counting up from -1000 by registration index. Footer states other than
     * more get -1000 minus the state, which falls below this base.
     */
    public static final int TYPE_HEADER_BASE = -1000;

    public static final int STATE_MORE = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_ERROR = 3;

    public final Context context;
    public final List<T> objects = new ArrayList<>();
    public final List<ItemView> headers = new ArrayList<>();
    /**
     * Every header ever shown keeps its index here, even after removal, so its view type stays
     * stable.
     */
    private final List<ItemView> headerTypes = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public int moreLayout;
    public PtrFrameLayout.LoadMoreHandler moreHandler;
    public int noMoreLayout;
    public int errorLayout;
    public OnErrorListener errorListener;
    public int footerState = STATE_MORE;
    /**
     * Set while a load-more request is pending, so rebinding the footer does not ask again.
     */
    public boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder onCreateVH(ViewGroup parent, int viewType);

    public Context getContext() {
        return context;
    }

    public void setMore(@LayoutRes int layout, PtrFrameLayout.LoadMoreHandler handler) {
        this.moreLayout = layout;
        this.moreHandler = handler;
    }

    public void setNoMore(@LayoutRes int layout) {
        this.noMoreLayout = layout;
    }

    public void setError(@LayoutRes int layout, OnErrorListener listener) {
        this.errorLayout = layout;
        this.errorListener = listener;
    }

    /**
     * 加载下一页出错，显示出错行
     */
    public void pauseMore() {
        loadingMore = false;
        setFooterState(STATE_ERROR);
    }

    /**
     * 出错后恢复加载更多
     */
    public void resumeMore() {
        loadingMore = false;
        setFooterState(STATE_MORE);
    }

    public void setFooterState(int state) {
        footerState = state;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView header) {
        headers.remove(header);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void add(T item) {
        objects.add(item);
        loadingMore = false;
        footerState = STATE_MORE;
        notifyDataSetChanged();
    }

    /**
     * 加入一页数据；空的一页表示没有更多
     */
    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            objects.addAll(items);
        }
        loadingMore = false;
        // A null or empty page ends loading with the no-more footer; a page with items keeps the
        // more footer.
        footerState = items == null || items.isEmpty() ? STATE_NO_MORE : STATE_MORE;
        notifyDataSetChanged();
    }

    public void clear() {
        objects.clear();
        loadingMore = false;
        footerState = STATE_MORE;
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return objects;
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    /**
     * 数据项数量
     */
    public int getCount() {
        return objects.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 当前状态下末尾状态行的布局，0 为不显示
     */
    public int getFooterLayout() {
        // With no data there is never a footer, so an empty list shows only its headers.
        if (objects.isEmpty()) {
            return 0;
        }
        switch (footerState) {
            case STATE_MORE:
                // Without a handler there is nothing to load, so the more footer is left out.
                return moreHandler == null ? 0 : moreLayout;
            case STATE_NO_MORE:
                return noMoreLayout;
            case STATE_ERROR:
                return errorLayout;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        // With 2 headers, 10 items and a footer layout set for the current state, the count is 13.
        return headers.size() + objects.size() + (getFooterLayout() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // The first distinct header gets -1000 and a second one gets -999.
            return TYPE_HEADER_BASE + headerType(headers.get(position));
        }
        if (position >= headers.size() + objects.size()) {
            // Footer types are -1 for more, -1002 for no more and -1003 for error.
            return footerState == STATE_MORE ? TYPE_FOOTER : TYPE_HEADER_BASE - footerState;
        }
        return 0;
    }

    private int headerType(ItemView header) {
        int type = headerTypes.indexOf(header);
        if (type < 0) {
            headerTypes.add(header);
            type = headerTypes.size() - 1;
        }
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both footer type ranges inflate whatever footer layout the current state gives.
        if (viewType == TYPE_FOOTER || viewType < TYPE_HEADER_BASE) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getFooterLayout(), parent, false));
        }
        // Header types map back to the registered ItemView by subtracting the base.
        if (viewType < TYPE_FOOTER && viewType >= TYPE_HEADER_BASE) {
            return new BaseViewHolder(headerTypes.get(viewType - TYPE_HEADER_BASE).onCreateView(parent));
        }
        final BaseViewHolder holder = onCreateVH(parent, viewType);
        // The owner link lets the holder subtract the header count in getDataPosition.
        holder.ownerAdapter = this;
        holder.itemView.setOnClickListener(v -> {
            // A holder no longer in the list has a negative data position, so its click is
            // ignored.
            if (itemClickListener != null && holder.getDataPosition() >= 0) {
                itemClickListener.onItemClick(holder.getDataPosition());
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_FOOTER || viewType < TYPE_HEADER_BASE) {
            bindFooter(holder.itemView);
        } else if (viewType < TYPE_FOOTER && viewType >= TYPE_HEADER_BASE) {
            headers.get(position).onBindView(holder.itemView);
        } else {
            // Data rows sit after the headers, so row 5 with 2 headers binds item 3.
            holder.setData(getItem(position - headers.size()));
        }
    }

    /**
     * 状态行显示时请求下一页或通知出错；在布局完成后执行，回调里可以改动数据
     */
    public void bindFooter(View footer) {
        if (footerState == STATE_MORE && moreHandler != null && !loadingMore) {
            // Set before posting, so a rebind of the footer before the result arrives does not ask
            // for the page again.
            loadingMore = true;
            footer.post(() -> moreHandler.loadMore());
        } else if (footerState == STATE_ERROR && errorListener != null) {
            // Each binding of the error footer reattaches the click and calls onErrorShow again.
            footer.setOnClickListener(v -> errorListener.onErrorClick());
            footer.post(() -> errorListener.onErrorShow());
        }
    }

    /**
     * 列表头部等额外的行
     */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }
}
