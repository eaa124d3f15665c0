/*
 * A placeholder row that shows only a progress bar, inflated from its own layout and bound by
 * ButterKnife. It marks loading and never shows data. bind() always throws, so an adapter must not
 * route a data item to this holder.
 */
package fm.rewindit.player.ui.kit.feed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class LoadingViewHolder<T> extends ItemHolder<T> {
    @BindView(R.id.kit_feed_loading_adapter_progressbar)
    ProgressBar progressBar;
    /**
     * The dimension comes from appcompat's private resources, which is why the PrivateResource
     * lint warning is suppressed.
     */
    @BindDimen(android.support.v7.appcompat.R.dimen.abc_action_bar_progress_bar_size) @SuppressLint("PrivateResource")
    int progressBarSize;

    public LoadingViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.kit_feed_loading_adapter, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, T item) {
        throw new IllegalStateException("LoadingViewHolder has no data to be populated with.");
    }
}
