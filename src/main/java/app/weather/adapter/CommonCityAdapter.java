/*
 * Shows the saved common cities as a vertical list, one row per ResidentCity. Each row holds the
 * location name, a delete button and a divider. onCreateViewHolder builds a CityViewHolder from
 * its layout. onBindView fills that holder from the item at the position and attaches new click
 * listeners for the name and the delete button. The divider is hidden only on the last row, so the
 * list ends without a trailing line.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des   Common cities list adapter
 */
public class CommonCityAdapter extends MAdapter  {
    /**
     * Public listener fields assigned by callers; no code inside this class reads them.
     */
    public OnCityItemClickListener itemClickListener;
    public OnDeleteCityListener deleteListener;

    public CommonCityAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are not used; the holder gets its views from the layout id it passes
        // to the base holder constructor.
        return new CityViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final class CityViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder {
        /**
         * Lets code that holds only a row holder reach the enclosing adapter and its listener
         * fields.
         */
        public final CommonCityAdapter adapter = CommonCityAdapter.this;
        public LastLineSpaceTextView cityNameView;
        public Button deleteButton;
        public View divider;

        private CityViewHolder() {
            super(R.layout.item_commonly_city_list);
            cityNameView = findViewById(R.id.tv_city_name);
            deleteButton = findViewById(R.id.btn_delete);
            divider = findViewById(R.id.v_line);
        }

        @Override
        public void onBindView(int position) {
            ResidentCity city = (ResidentCity) getItem(position);
            // A null item returns early, so a recycled holder keeps whatever text and listeners it
            // last had.
            if (city == null) {
                return;
            }
            cityNameView.setText(city.getLocation());
            // Both branches are needed because holders are recycled. With 3 cities, only position
            // 2 hides the divider, and a holder later reused at position 0 must show it again.
            if (position == getCount() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // New listeners are built on each bind, carrying this holder and the bound city. They
            // replace those of any earlier item the holder showed.
            cityNameView.setOnClickListener(new SwitchCityClickListener(this, city));
            deleteButton.setOnClickListener(new DeleteCityClickListener(this, city));
        }
    }

    public interface OnCityItemClickListener {
    }

    public interface OnDeleteCityListener {
    }
}
