/*
 * Assembles the app's single DemoRepository from a Retrofit-created DemoApiService, wrapped in
 * HttpDataSourceImpl, and the local data source.
 */
package com.rentalix.oa.mvvm;

import com.rentalix.oa.mvvm.data.DemoRepository;
import com.rentalix.oa.mvvm.data.source.http.HttpDataSourceImpl;
import com.rentalix.oa.mvvm.data.source.http.service.DemoApiService;
import com.rentalix.oa.mvvm.data.source.local.LocalDataSourceImpl;
import com.rentalix.oa.mvvm.http.RetrofitClient;

/**
 * 提供 {@link DemoRepository} 的依赖
 */

public class Injection {
    public static DemoRepository provideDemoRepository() {
        // The arguments are built on every call, but DemoRepository.getInstance uses them only the
        // first time and returns the existing instance afterwards.
        return DemoRepository.getInstance(HttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(DemoApiService.class)), LocalDataSourceImpl.getInstance());
    }
}
