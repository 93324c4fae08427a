/*
 * Stand-in for play-services-appindexing's AppIndex (not served by any registry here), written from
 * its caller activty/MainActivity, which only adds AppIndex.API to a GoogleApiClient it builds and
 * never connects. The API's client does nothing: it never connects and indexes nothing.
 */
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.common.internal.zzp;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public final class AppIndex {

    private static final Api.zzc<IdleClient> CLIENT_KEY = new Api.zzc<IdleClient>();

    private static final Api.zza<IdleClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.zza<IdleClient, Api.ApiOptions.NoOptions>() {
                @Override
                public IdleClient zza(Context context, Looper looper, zzf clientSettings,
                                      Api.ApiOptions.NoOptions options,
                                      GoogleApiClient.ConnectionCallbacks callbacks,
                                      GoogleApiClient.OnConnectionFailedListener listener) {
                    return new IdleClient();
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<Api.ApiOptions.NoOptions>("AppIndex.API", CLIENT_BUILDER, CLIENT_KEY);

    private AppIndex() {
    }

    /**
     * The API's client (Api.zzb is Play services' client interface): never connected.
     */
    static class IdleClient implements Api.zzb {
        public void zza(GoogleApiClient.zza connectionProgressReport) {
        }

        public void disconnect() {
        }

        public boolean isConnected() {
            return false;
        }

        public void zza(zzp accountAccessor, Set<Scope> scopes) {
        }

        public boolean zzmE() {
            return false;
        }

        public boolean zznb() {
            return false;
        }

        public Intent zznc() {
            return null;
        }

        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        public IBinder zzoT() {
            return null;
        }
    }
}
