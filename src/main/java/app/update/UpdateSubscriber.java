/*
 * Final Rx subscriber that routes a parsed VersionInfo to the listener by status, using the
 * context held by UpdateUtils.
 */
package app.update;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class UpdateSubscriber extends BaseObserver<VersionInfo> {
    public final UpdateUtils utils;
    public final UpdateListener listener;

    public UpdateSubscriber(UpdateUtils utils, LifecycleProvider provider, UpdateListener listener) {
        super(provider);
        this.utils = utils;
        this.listener = listener;
    }

    @Override
    public void onNext(VersionInfo updateInfo) {
        // UPDATE and NO_UPDATE both go to onResult and CANCELLED to onCancel. Any other status,
        // such as CODE_PARSE_ERROR, goes to onFailure with that code.
        switch (updateInfo.getStatus()) {
            case UpdateListener.CODE_UPDATE:
            case UpdateListener.CODE_NO_UPDATE: {
                listener.onResult(UpdateUtils.getContext(this.utils), updateInfo);
                break;
            }

            case UpdateListener.CODE_CANCELLED: {
                listener.onCancel(UpdateUtils.getContext(this.utils));
                break;
            }

            default: {
                listener.onFailure(UpdateUtils.getContext(this.utils), updateInfo.getStatus());
                break;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors, such as a ResultException from ExtractUpdateFunc, go to the base observer
        // and not to the listener.
        super.onError(e);
    }
}
