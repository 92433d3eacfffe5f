package org.openapitools.client;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit services from an OkHttp builder and a Retrofit builder the caller configures.
 * Callbacks run on the main thread, as Retrofit does on a device.
 */
public class ApiClient {
  private OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
  private Retrofit.Builder adapterBuilder = new Retrofit.Builder().baseUrl("http://localhost");

  public OkHttpClient.Builder getOkBuilder() {
    return okBuilder;
  }

  public Retrofit.Builder getAdapterBuilder() {
    return adapterBuilder;
  }

  public void setAdapterBuilder(Retrofit.Builder adapterBuilder) {
    this.adapterBuilder = adapterBuilder;
  }

  public <S> S createService(Class<S> serviceClass) {
    return adapterBuilder.client(okBuilder.build()).callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(serviceClass);
  }
}
