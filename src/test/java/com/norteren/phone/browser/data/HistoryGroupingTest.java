/*
 * Checks the rows HistoryViewModel builds from pages stored through DbManager: day headers and
 * pages in one observableList, newest first. Four pages at fixed hours relative to today are
 * inserted out of order, the view model is built on the Injection repository, and the main looper
 * is pumped until rows arrive. Rows are then flattened to strings, with header text in brackets,
 * and compared as a whole list.
 */
package com.norteren.phone.browser.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.norteren.phone.browser.app.Injection;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.mvvm.HistoryDateModel;
import com.norteren.phone.browser.mvvm.HistoryItemModel;
import com.norteren.phone.browser.mvvm.HistoryViewModel;
import com.norteren.phone.browser.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The history page: stored pages come back from app-db through the repository and are shown
 * under one header per day, as HistoryViewModel groups them.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryGroupingTest {

    @Test
    public void pagesAreGroupedUnderTodayTheDaysBeforeAndOlder() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        DbManager.getInstance().closeConnection();
        DbManager.getInstance().init(application);

        // Kept so the expected header is formatted from the same date by DateUtils.dateToYYMM.
        Date yesterday = noon(-1);
        // Insertion order differs from time order, so the expected order has to come from
        // PushTime.
        DbManager.getInstance().getHistroyOperator().insertHistory(page("week ago", noon(-7)));
        DbManager.getInstance().getHistroyOperator().insertHistory(page("morning", at(0, 9)));
        DbManager.getInstance().getHistroyOperator().insertHistory(page("yesterday", yesterday));
        DbManager.getInstance().getHistroyOperator().insertHistory(page("noon", noon(0)));

        HistoryViewModel viewModel = new HistoryViewModel(application, Injection.provideDemoRepository());
        // The query runs on the io scheduler and is delivered on the main looper.
        for (int i = 0; i < 200 && viewModel.observableList.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> rows = new ArrayList<>();
        for (MultiItemViewModel row : viewModel.observableList) {
            // Rows are either headers or page items; any other row type would throw on the cast.
            if (row instanceof HistoryDateModel) {
                rows.add("[" + ((HistoryDateModel) row).text.get() + "]");
            } else {
                rows.add(((HistoryItemModel) row).text.get());
            }
        }
        List<String> expected = new ArrayList<>();
        expected.add("[今天]");
        expected.add("noon");
        expected.add("morning");
        expected.add("[" + DateUtils.dateToYYMM(yesterday) + "]");
        expected.add("yesterday");
        // A page seven days back sits under a fixed header for older pages, not under a dated
        // header like yesterday's; today's two pages share one header, noon before morning.
        expected.add("[3天以后]");
        expected.add("week ago");
        assertEquals(expected, rows);
    }

    private static Date noon(int dayOffset) {
        return at(dayOffset, 12);
    }

    private static Date at(int dayOffset, int hour) {
        // Only hour and minute are set, so seconds and milliseconds come from the current time;
        // "noon today" may lie after the current time and still counts as today.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTime();
    }

    private static HistoryBean page(String title, Date time) {
        HistoryBean bean = new HistoryBean();
        bean.title = title;
        // Spaces become dashes so the title forms a URL path, e.g. "week ago" gives
        // ".../week-ago".
        bean.url = "https://site.example/" + title.replace(' ', '-');
        bean.PushTime = time;
        return bean;
    }
}
