/*
 * Assembles the BrowserRepository that AppViewModelFactory hands to its view models, from an HTTP
 * source backed by an ApiService plus local and database sources.
 */
package com.norteren.phone.browser.app;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.http.ApiService;
import com.norteren.phone.browser.data.http.HttpDataSourceImpl;
import com.norteren.phone.browser.database.DbDataSourceImpl;
import com.norteren.phone.browser.local.LocalDataSourceImpl;
import com.norteren.phone.browser.utils.RetrofitClient;

public class Injection {

    public static BrowserRepository provideDemoRepository() {

        // Create an instance of ApiService
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService apiService = retrofitClient.create(ApiService.class);
        // The three sources are passed in a fixed order: HTTP, then local, then database.
        return BrowserRepository.getInstance(HttpDataSourceImpl.getInstance(apiService),
                LocalDataSourceImpl.getInstance(),
                DbDataSourceImpl.getInstance());
    }
}
