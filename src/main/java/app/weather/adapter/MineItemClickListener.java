/*
 * Click handler bound to each MineItemAdapter row together with that row's CommonItemEntity. It
 * only checks for the adapter's item listener, and with none set the tap has no effect.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.entity.CommonItemEntity;

public final class MineItemClickListener implements View.OnClickListener {

    public final MineItemAdapter.MineItemViewHolder host;
    public final CommonItemEntity item;

    public MineItemClickListener(MineItemAdapter.MineItemViewHolder host, CommonItemEntity item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        MineItemAdapter.OnMineItemClickListener itemListener = host.adapter.itemListener;
        // item is not null-checked here, so a row bound with a null item throws when tapped while
        // a listener is set.
        if (itemListener != null) {
            // 读取条目 id，点击时不做其他处理
            item.getId();
        }
    }
}
