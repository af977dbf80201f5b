// Stands in for the HttpUtils2 service: sends httpjob requests with OkHttp off the UI thread and hands the answer back to the job.
package corm.supervy;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class httputils2service {
    private static OkHttpClient _hc = null;

    /** The app's fixed server host resolves to System property supervy.server.address when that is set. */
    private static final Dns _dns = new Dns() {
        @Override
        public java.util.List<InetAddress> lookup(String host) throws UnknownHostException {
            String address = System.getProperty("supervy.server.address");
            // HttpUtils2 resolves every host through the system resolver, whereas this stub sends
            // server.example to the address in supervy.server.address.
            if (address != null && host.equalsIgnoreCase("server.example"))
                return Collections.singletonList(InetAddress.getByName(address));
            return Dns.SYSTEM.lookup(host);
        }
    };

    private static synchronized OkHttpClient _client() {
        if (_hc == null)
            _hc = new OkHttpClient.Builder().dns(_dns).build();
        return _hc;
    }

    /** Sends the job once the caller has returned (so headers set after _download are included). */
    public static void _submitjob(final httpjob _job) {
        BA.post(new Runnable() {
            @Override
            public void run() {
                _client().newCall(_job._getrequestobject()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        _job._complete(false, new byte[0]);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try (Response r = response) {
                            byte[] body = r.body().bytes();
                            if (r.isSuccessful())
                                _job._complete(true, body);
                            else
                                _job._complete(false, new byte[0]);
                        } catch (IOException e) {
                            _job._complete(false, new byte[0]);
                        }
                    }
                });
            }
        });
    }
}
