/*
 * Holds one lazily built Retrofit instance per base URL and hands out ApiService proxies from
 * them. Both instances get the same setup. The string converter is registered before the Gson
 * converter, so it is asked first for each body type and Gson handles whatever it declines. The
 * RxJava adapter lets service methods return Observable.
 */
package com.quarovex.sdk.model.http.api;

import com.google.gson.Gson;
import com.quarovex.sdk.Constants;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import tl.StringConverterFactory;

public class RetrofitManager {
    private static RetrofitManager mInstance;
    private Retrofit retrofit = null;
    private Retrofit retrofitWebsite = null;

    public static RetrofitManager getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds the instance on the first call under the class lock and caches it. baseUrl is read
     * only then, so later calls return the cached instance whatever URL they pass.
     */
    private Retrofit getRetrofit(String baseUrl) {
        if (retrofit == null) {
            synchronized (RetrofitManager.class) {
                if (retrofit == null) {
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    StringConverterFactory factory = new StringConverterFactory();
                    retrofitBuilder.addConverterFactory(factory);
                    Gson gson = new Gson();
                    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(gsonConverterFactory);
                    // Created without a scheduler, this adapter runs each call on the thread that
                    // subscribes, which is why the presenters add subscribeOn(Schedulers.io()).
                    RxJavaCallAdapterFactory rxCallAdapterFactory = RxJavaCallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(rxCallAdapterFactory);
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Follows the same recipe as getRetrofit but caches in its own field, so the website base URL
     * never reuses the retrieve instance.
     */
    private Retrofit getWebsiteRetrofit(String baseUrl) {
        if (retrofitWebsite == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitWebsite == null) {
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    StringConverterFactory factory = new StringConverterFactory();
                    retrofitBuilder.addConverterFactory(factory);
                    Gson gson = new Gson();
                    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(gsonConverterFactory);
                    RxJavaCallAdapterFactory rxCallAdapterFactory = RxJavaCallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(rxCallAdapterFactory);
                    retrofitWebsite = retrofitBuilder.build();
                }
            }
        }
        return retrofitWebsite;
    }

    /**
     * Each call creates a fresh proxy over the shared instance. Every presenter request except
     * loginSelriTia goes through here.
     */
    public ApiService getService() {
        return getRetrofit(Constants.BASE_URL_RETRIEVE).create(ApiService.class);
    }

    public ApiService getWebsiteService() {
        return getWebsiteRetrofit(Constants.BASE_URL_WEBSITE).create(ApiService.class);
    }
}
