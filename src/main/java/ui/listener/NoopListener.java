/*
 * Single shared listener instance that declares no members of its own.
 */
package ui.listener;

import app.weather.adapter.MineItemAdapter;

public final class NoopListener implements MineItemAdapter.OnMineItemClickListener {

    public static final NoopListener INSTANCE = new NoopListener();
}
