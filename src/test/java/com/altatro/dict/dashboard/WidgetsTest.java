package com.altatro.dict.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.prefs.BaseApplication;

/** The home-screen widgets, added after the program has started, build their views from the app's data. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void start() throws Exception {
        StartProgram.start(true);
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    /** Settings share one (hidden) key: the widget reads its data from it. */
    private void saveSetting(String value) {
        BaseApplication.preferences.edit().putString("", value).commit();
    }

    private View add(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
        int id = widgets.createWidget(provider, layout);
        shadowOf(Looper.getMainLooper()).idle();
        return widgets.getViewFor(id);
    }

    @Test
    public void dictionaryWidgetShowsItsSearchBox() {
        View view = add(DictWidgetProvider.class, R.layout.layoutDictWidget);
        String title = String.format(app.getString(R.string.widgetTitleFormat), app.getString(R.string.productName));
        assertEquals(title, ((TextView) view.findViewById(R.id.searchBox)).getText().toString());
    }

    @Test
    public void latestBookWidgetAsksToOpenABookWhenNoneWasRead() {
        // after the start, the shared key holds the launch count
        View view = add(ReaderLatestBookProvider.class, R.layout.latestBookLayout);
        assertEquals(View.VISIBLE, view.findViewById(R.id.emptyView).getVisibility());
        assertEquals(app.getString(R.string.emptyBookHint), ((TextView) view.findViewById(R.id.emptyHintText)).getText().toString());
    }

    @Test
    public void latestBookWidgetTreatsAnUnreadableBookListAsNoBooks() {
        saveSetting("{\"cfg_db_id\":3}");
        View view = add(ReaderLatestBookProvider.class, R.layout.latestBookLayout);
        assertEquals(View.GONE, view.findViewById(R.id.contentView).getVisibility());
        assertEquals(app.getString(R.string.emptyBookHint), ((TextView) view.findViewById(R.id.emptyHintText)).getText().toString());
    }

    @Test
    public void latestBookWidgetShowsItsEmptyStateWhenTheBookDetailCannotBeFetched() {
        saveSetting("[{\"bookId\":\"1\",\"bookPath\":\"/books/a.epub\"}]");
        int id = widgets.createWidget(ReaderLatestBookProvider.class, R.layout.latestBookLayout);
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
        View view = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.emptyView).getVisibility());
        assertEquals(app.getString(R.string.emptyBookHint), ((TextView) view.findViewById(R.id.emptyHintText)).getText().toString());
    }

    @Test
    public void allBooksWidgetShowsACoverForEachRecentBook() {
        saveSetting("[{\"bookId\":\"1\",\"bookPath\":\"/books/a.epub\"},{\"bookId\":\"2\",\"bookPath\":\"/books/b.epub\"}]");
        View view = add(ReaderLatestAllBooksWidgetProvider.class, R.layout.widget_reader_latest_all_books);
        assertEquals(View.GONE, view.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.book_cover_2).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.book_cover_3).getVisibility());
    }

    @Test
    public void readingDurationWidgetShowsItsEmptyStateWhenTheServerCannotBeReached() {
        View view = add(ReaderDurationProvider.class, R.layout.widget_reader_duration);
        assertEquals(View.VISIBLE, view.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.duration_chart).getVisibility());
    }

    @Test
    public void readingStatisticsWidgetShowsItsEmptyStateUntilStatisticsArrive() {
        View view = add(ReaderStatisticProvider.class, R.layout.statisticLayout);
        assertEquals(View.GONE, view.findViewById(R.id.statisticsView).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.emptyView).getVisibility());
    }
}
