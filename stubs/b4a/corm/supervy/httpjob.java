// Stands in for the HttpUtils2 HttpJob class: one HTTP request (GET or multipart POST) whose answer raises JobDone on the target.
package corm.supervy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class httpjob extends B4AClass.ImplB4AClass {
    public boolean _success = false;
    public Object _target = null;
    public OkHttpRequest _req = null;
    byte[] _response = new byte[0];

    /** The request being prepared; headers set on it before the job is sent (after the caller returns). */
    public static class OkHttpRequest {
        private final Request.Builder builder = new Request.Builder();
        private final Headers.Builder headers = new Headers.Builder();

        public void InitializeGet(String url) {
            builder.url(url).get();
        }

        public void InitializePost(String url, RequestBody body) {
            builder.url(url).post(body);
        }

        /** Replaces the header; values are sent as given, non-ASCII included. */
        public void SetHeader(String name, String value) {
            headers.removeAll(name);
            headers.addUnsafeNonAscii(name, value);
        }

        Request build() {
            return builder.headers(headers.build()).build();
        }
    }

    public static class _multipartfiledata {
        public boolean IsInitialized;
        public String Dir;
        public String FileName;
        public String KeyName;
        public String ContentType;

        public void Initialize() {
            IsInitialized = true;
            Dir = "";
            FileName = "";
            KeyName = "";
            ContentType = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null)
            ba = new BA(_ba, this, null, "corm.supervy.httpjob");
    }

    /**
     * _name is ignored here, unlike HttpUtils2, where Initialize keeps it as the job's JobName.
     */
    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        innerInitialize(_ba);
        _target = _targetmodule;
        return "";
    }

    public String _download(String _link) throws Exception {
        _req = new OkHttpRequest();
        _req.InitializeGet(_link);
        httputils2service._submitjob(this);
        return "";
    }

    public String _postmultipart(String _link, Map _namevalues, List _files) throws Exception {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object e : ((java.util.Map<?, ?>) _namevalues.getObject()).entrySet()) {
            java.util.Map.Entry<?, ?> kv = (java.util.Map.Entry<?, ?>) e;
            mb.addFormDataPart(BA.ObjectToString(kv.getKey()), BA.ObjectToString(kv.getValue()));
        }
        for (Object o : (java.util.List<?>) _files.getObject()) {
            _multipartfiledata fd = (_multipartfiledata) o;
            mb.addFormDataPart(fd.KeyName, fd.FileName,
                    RequestBody.create(new java.io.File(fd.Dir, fd.FileName), MediaType.parse(fd.ContentType)));
        }
        _req = new OkHttpRequest();
        _req.InitializePost(_link, mb.build());
        httputils2service._submitjob(this);
        return "";
    }

    public OkHttpRequest _getrequest() throws Exception {
        return _req;
    }

    Request _getrequestobject() {
        return _req.build();
    }

    public String _getstring() throws Exception {
        return new String(_response, StandardCharsets.UTF_8);
    }

    /** Called by httputils2service when the answer (or the failure) is in. */
    void _complete(boolean _ok, byte[] _body) {
        // A failure keeps no error text and leaves an empty response, while HttpUtils2 fills the
        // job's ErrorMessage instead.
        _success = _ok;
        _response = _body;
        BA.baOf(_target).raiseEventFromUI(this, "jobdone", this);
    }
}
