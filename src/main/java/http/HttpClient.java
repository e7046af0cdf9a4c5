package http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

/**
 * OkGo's requests with their result type left open, so that any callback can be handed to
 * execute.
 */
@SuppressWarnings("rawtypes")
public final class HttpClient {
    public static GetRequest get(String url) {
        return OkGo.get(url);
    }

    public static PostRequest post(String url) {
        return OkGo.post(url);
    }

    public static PutRequest put(String url) {
        return OkGo.put(url);
    }

    public static DeleteRequest delete(String url) {
        return OkGo.delete(url);
    }
}
