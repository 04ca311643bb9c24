/*
 * Deletes a saved resident city when its delete control is tapped. The owning CommonCityActivity
 * then reloads its city list and refreshes its empty state. The delete runs through LitePal's
 * DeleteHandler on the shared connection inside a transaction.
 */
package app.weather.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import org.litepal.crud.DeleteHandler;
import org.litepal.crud.LitePalSupport;
import org.litepal.tablemanager.Connector;

import app.weather.callback.CityDeleteListener;

public final class DeleteCityClickListener implements View.OnClickListener {

    public final CommonCityAdapter.CityViewHolder host;
    public final ResidentCity city;

    public DeleteCityClickListener(CommonCityAdapter.CityViewHolder host, ResidentCity city) {
        this.host = host;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {
        CommonCityAdapter.OnDeleteCityListener deleteListener = host.adapter.deleteListener;
        if (deleteListener != null) {
            // The cast requires the delete listener to be a CityDeleteListener; any other type
            // throws ClassCastException.
            CityDeleteListener handler = (CityDeleteListener) deleteListener;

            final CommonCityActivity activity = handler.activity;

            if (city != null) {
                //从本地数据库删除该城市
                long id = city.getId();
                // Locking on LitePalSupport.class serializes this delete with other code that
                // locks the same class. setTransactionSuccessful before endTransaction commits the
                // delete; an exception skips that call, so endTransaction rolls it back.
                synchronized (LitePalSupport.class) {
                    SQLiteDatabase database = Connector.getDatabase();
                    database.beginTransaction();
                    try {
                        new DeleteHandler(database).onDelete(ResidentCity.class, id);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                // The reload runs after the transaction has ended, so the refreshed list is read
                // without the deleted row.
                activity.loadResidentCities();
                activity.refreshEmptyState();
            }
        }
    }
}
