/*
 * Checks that the repository from Injection gets real answers over HTTP from StandInServer.
 * startAll must run before the repository is used. Each call is read with blockingFirst and its
 * first emitted response is checked on the test thread.
 */
package com.norteren.phone.browser.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norteren.phone.browser.app.Injection;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.SplashConfigBean;
import com.norteren.standin.StandInServer;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The repository the app builds (Injection) reaches the browser API over HTTP: the name
 * api.service-a.example resolves through stubs/server/hosts to the stand-in, which answers from
 * stubs/server/data.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {

    @Test
    public void repositoryGetsGameUrlAndConfigFromTheBrowserApi() {
        StandInServer.startAll();
        BrowserRepository repository = Injection.provideDemoRepository();

        // blockingFirst waits for the first response, so the assertions below see a finished call.
        BaseResponse<List<NormalDataBean>> games = repository.getData("4", "1").blockingFirst();
        assertEquals(1, games.getResult().size());
        assertEquals("4", games.getResult().get(0).getCate());
        assertEquals("http://mobile.config.example/config/app/game.html", games.getResult().get(0).getUrl());

        List<SplashConfigBean> config = repository.getConfig().blockingFirst().getResult();
        assertFalse(config.isEmpty());
        // Index 2 relies on the order of the entries in the answered config data.
        assertEquals("openfind", config.get(2).getKey());
        assertEquals("0", config.get(2).getValue());
    }
}
