/*
 * Shows life-index rows vertically. Each row holds a localized index name, the advice text behind
 * a fixed label, and a ProgressBar whose value is the index level. The bar's maximum is chosen
 * from the index type before the level is applied, so the same level fills the bar to different
 * fractions for different types.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des  Living index list adapter
 */
public class LifestyleAdapter extends MAdapter  {

    public LifestyleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LifestyleViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class LifestyleViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        public TextView contentView;
        public TextView nameView;
        public ProgressBar progressBar;
        private LifestyleViewHolder() {
            super(R.layout.item_lifestyle_list);
            contentView = findViewById(R.id.tv_content);
            nameView = findViewById(R.id.tv_name);
            progressBar = findViewById(R.id.progressBar);
        }

        @Override
        public void onBindView(int position) {
            LifeEntity lifeEntity = (LifeEntity) getItem(position);
            // A null item returns early, leaving the recycled row's previous name, text and bar
            // state.
            if(lifeEntity == null){
                return;
            }

            nameView.setText(WeatherUtil.lifeIndexLanguageChange(getContext(), lifeEntity.getName()));
            contentView.setText("生活建议："+lifeEntity.getText());
            String type = lifeEntity.getType();
            // The level arrives as a string. A non-integer value throws NumberFormatException
            // before the bar is updated.
            int level = Integer.parseInt(lifeEntity.getLevel());
            // the maximum level depends on the index type
            switch (type){
                // For example, type "3" with level "5" sets the max to 7, so the bar shows 5 of 7.
                // A type not listed skips setMax, so the bar keeps its previous max: the last
                // bound item's max on a recycled holder, or ProgressBar's default of 100.
                case "1":
                case "4":
                    progressBar.setMax(3);
                    break;
                case "2":
                case "9":
                case "11":
                    progressBar.setMax(4);
                    break;
                case "3":
                case "8":
                    progressBar.setMax(7);
                    break;
                case "5":
                case "6":
                case "7":
                case "10":
                case "12":
                case "15":
                case "16":
                    progressBar.setMax(5);
                    break;
                case "13":
                    progressBar.setMax(8);
                    break;
                case "14":
                    progressBar.setMax(6);
                    break;
            }
            // This must run after setMax because ProgressBar clamps progress to the current max.
            // Setting level 6 while the max is still 5 would clip it to 5, and raising the max
            // afterwards would not restore it.
            progressBar.setProgress(level);

        }
    }
}
