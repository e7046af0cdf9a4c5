package callback;

import com.bratetra.patrol.util.GsonUtil;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;

import reflection.TypeUtil;

/**
 * Parses the response body as JSON into the subclass's type argument.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return GsonUtil.fromJson(JsonParser.parseString(response.body().string()), TypeUtil.getGenericType(this, 0));
    }
}
