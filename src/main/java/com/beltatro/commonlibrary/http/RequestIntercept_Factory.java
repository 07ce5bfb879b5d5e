/*
 * Supplies RequestIntercept instances for dependency injection. Each get() takes a
 * GlobeHttpHandler from the stored provider and builds a new interceptor with it, and create()
 * wraps a provider in this factory.
 */
package com.beltatro.commonlibrary.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestIntercept_Factory implements Factory<RequestIntercept> {
  private final Provider<GlobeHttpHandler> handlerProvider;

  public RequestIntercept_Factory(Provider<GlobeHttpHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RequestIntercept get() {
    return new RequestIntercept(handlerProvider.get());
  }

  public static Factory<RequestIntercept> create(Provider<GlobeHttpHandler> handlerProvider) {
    return new RequestIntercept_Factory(handlerProvider);
  }
}
