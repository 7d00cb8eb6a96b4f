package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces com.zcx.helper.adapter.AppRecyclerAdapter of the zcx helper library, which no registry
 * serves. Written from the app's callers (ShopPayTypeAdapter, InvitationActivity): a concrete
 * RecyclerView adapter over a List of Items, where each item class is shown by the holder class
 * registered for it with addItemHolder.
 * <p>
 * A holder extends {@link ViewHolder}, has a public (View) constructor and names its layout with
 * {@link Layout}. The adapter sets its context and adapter fields, then calls load for each row.
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.ViewHolder> {

    protected Context context;

    private List<Item> list = new ArrayList<>();

    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();

    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rows whose item is of itemClass are shown by holderClass.
     */
    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    /**
     * Replaces the rows and refreshes the list. A null list empties it.
     */
    public void setList(List<? extends Item> list) {
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<Item> getList() {
        return list;
    }

    public LinearLayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> itemClass = list.get(position).getClass();
        int type = itemClasses.indexOf(itemClass);
        if (type < 0) {
            for (int i = 0; i < itemClasses.size(); i++) {
                if (itemClasses.get(i).isAssignableFrom(itemClass)) {
                    return i;
                }
            }
            throw new IllegalStateException("No holder registered for " + itemClass.getName());
        }
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends ViewHolder> holderClass = holderClasses.get(viewType);
        Layout layout = holderClass.getAnnotation(Layout.class);
        if (layout == null) {
            throw new IllegalStateException(holderClass.getName() + " has no @Layout");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout.value(), parent, false);
        try {
            ViewHolder holder = holderClass.getConstructor(View.class).newInstance(view);
            holder.context = context;
            holder.adapter = this;
            return holder;
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    /**
     * The layout resource a holder inflates.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Layout {
        int value();
    }

    /**
     * Base of the row holders. context and adapter are set by the adapter right after the
     * constructor, so they are available from load on.
     */
    public abstract static class ViewHolder<T extends Item> extends RecyclerView.ViewHolder {

        protected Context context;

        protected AppRecyclerAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows item, the row at position.
         */
        public abstract void load(int position, T item);
    }
}
