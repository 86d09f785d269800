package app.httpcache;

import static org.junit.Assert.assertEquals;

import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.j256.ormlite.dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store of cached server answers (the program opens it under a hidden name, here "http.db"). */
@RunWith(RobolectricTestRunner.class)
public class HttpCacheTest {

    private static Dao<HttpCacheEntity, String> open(HttpCacheHelper helper) throws Exception {
        return helper.getDao(HttpCacheEntity.class);
    }

    private static HttpCacheHelper helper(int version) {
        return new HttpCacheHelper(RuntimeEnvironment.getApplication(), "http.db", null, version);
    }

    @Test
    public void clearingTheCacheEmptiesItAndKeepsItUsable() throws Exception {
        HttpCacheHelper helper = helper(2);
        open(helper).createOrUpdate(new HttpCacheEntity("http://host/a", new byte[]{1}));
        helper.dropTable(HttpCacheEntity.class);
        assertEquals(0, open(helper).countOf());
        open(helper).createOrUpdate(new HttpCacheEntity("http://host/b", new byte[]{2}));
        assertEquals(1, open(helper).countOf());
    }

    @Test
    public void aNewerVersionStartsWithAnEmptyCache() throws Exception {
        HttpCacheHelper old = helper(1);
        open(old).createOrUpdate(new HttpCacheEntity("http://host/a", new byte[]{1}));
        old.close();
        HttpCacheHelper upgraded = helper(2);
        assertEquals(0, open(upgraded).countOf());
        open(upgraded).createOrUpdate(new HttpCacheEntity("http://host/a", new byte[]{3}));
        assertEquals(3, open(upgraded).queryForId("http://host/a").getJson()[0]);
    }
}
