package cn.dorlevia.maserati.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import cn.dorlevia.maserati.R;

/**
 * Wraps a list adapter so each row can be swiped left to reveal the slip view (e.g. a delete
 * button). A tap on the slip view runs the action with the row's position; in mode 0 the row is
 * then removed from the list display, in any other mode it is redrawn.
 */
public class SlipReAdapter extends RecyclerView.Adapter<SlipReAdapter.RViewHolder> {
    /**
     * The wrapped adapter owns the data, and counts, view types and binding all defer to it.
     * Changes must be announced on this adapter, because notifications on the wrapped one are not
     * forwarded.
     */
    private final RecyclerView.Adapter adapter;
    private final ISlipClickAction action;
    private final int mode;
    private final int slipViewId;

    /**
     * Nothing is checked here. mode defaults to 0, so removal is the default after a tap.
     */
    private SlipReAdapter(Builder builder) {
        adapter = builder.adapter;
        action = builder.action;
        mode = builder.mode;
        slipViewId = builder.slipViewId;
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HorizontalScrollView root = (HorizontalScrollView) inflater.inflate(R.layout.item_slip, parent, false);
        FrameLayout content = root.findViewById(R.id.slip_content);
        FrameLayout slip = root.findViewById(R.id.slip_menu);
        // The row itself takes the full list width, so the slip view only shows once swiped.
        content.getLayoutParams().width = ((RecyclerView) parent).getLayoutManager().getWidth();
        // The inner holder is created with the content frame as its parent, so its layout params
        // fit that frame.
        RecyclerView.ViewHolder inner = adapter.onCreateViewHolder(content, viewType);
        content.addView(inner.itemView);
        inflater.inflate(slipViewId, slip, true);
        RViewHolder holder = new RViewHolder(root, inner);
        // On release the row snaps fully open when swiped past half the slip view, else closed.
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Posted so it runs after the scroll view has handled the release. For example, a
                // slip view 200 px wide opens fully once scrolled past 100 px.
                root.post(() -> root.smoothScrollTo(root.getScrollX() > slip.getWidth() / 2 ? slip.getWidth() : 0, 0));
            }
            // Returning false lets the scroll view still handle the drag itself.
            return false;
        });
        slip.setOnClickListener(v -> {
            // The position is read at tap time, because rows shift after removals.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Closed before the action, so the row is closed when it is redrawn or reused.
            root.scrollTo(0, 0);
            action.onSlipClick(position);
            // Mode 0 expects the action to have already removed the item from the wrapped
            // adapter's data. Otherwise the item count and the notification disagree.
            if (mode == 0) {
                notifyItemRemoved(position);
            } else {
                notifyItemChanged(position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        // A reused row may have been left open, so every bind starts it closed.
        holder.itemView.scrollTo(0, 0);
        // Unchecked because the wrapped adapter is raw. The inner holder is the one that adapter
        // created.
        adapter.onBindViewHolder(holder.inner, position);
    }

    @Override
    public int getItemViewType(int position) {
        // View types pass through, so onCreateViewHolder hands the wrapped adapter the type it
        // expects.
        return adapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    public static class RViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView.ViewHolder inner;

        RViewHolder(View itemView, RecyclerView.ViewHolder inner) {
            super(itemView);
            this.inner = inner;
        }
    }

    public interface ISlipClickAction {
        void onSlipClick(int position);
    }

    public static class Builder {
        private RecyclerView.Adapter adapter;
        private ISlipClickAction action;
        private int mode;
        private int slipViewId;

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setISlipClickAction(ISlipClickAction action) {
            this.action = action;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setSlipViewId(@LayoutRes int slipViewId) {
            this.slipViewId = slipViewId;
            return this;
        }

        public SlipReAdapter build() {
            return new SlipReAdapter(this);
        }
    }
}
