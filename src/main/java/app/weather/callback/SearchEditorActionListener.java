/*
 * Starts a geocode lookup from the search box when the keyboard's search action fires, or shows a
 * toast if the box is empty.
 */
package app.weather.callback;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener{
    public final MapWeatherActivity activity;
    public SearchEditorActionListener(MapWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other action ids do nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String address = activity.edSearch.getText().toString();
            // The same text is used as both the city and the address in the geocode request.
            if(!TextUtils.isEmpty(address)){
                // 根据用户输入的查询条件搜寻
                activity.geocoder.geocode(new GeoCodeOption().city(address).address(address));
            }else {
                activity.toast("请输入城市名");
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
