/*
 * OkGo callback that turns an HTTP body into T. convertSuccess reads T from the subclass's generic
 * superclass and parses the body only when T is a parameterized ResultBean. On a failed response,
 * onError parses the body as a raw ResultBean and passes it, or null, to the one-argument onError.
 */
package cn.valnoro.app.data.callback;

import cn.valnoro.app.data.bean.base.ResultBean;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 不带登录凭证的接口回调（JsonWithTokenCallback 在它之上加 authorization 头）。用法与之相同：
 * new JsonCallback<ResultBean<X>>() {}，convertSuccess 在运行时从泛型父类读出 T 并按 ResultBean 解析。
 * onSuccess 有空实现，子类可以调用 super.onSuccess。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        //泛型的class对象
        Type genType = getClass().getGenericSuperclass();
        // Needs a subclass that fills in T. A raw subclass makes getGenericSuperclass return a
        // plain Class, and this cast then fails with a ClassCastException.
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // A plain class such as String is rejected here; T must carry its own type arguments, for
        // example ResultBean<User>.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("\u6ca1\u6709\u586b\u5199\u6cdb\u578b\u53c2\u6570");
        }

        JsonReader jsonReader = new JsonReader(response.body().charStream());
        if (((ParameterizedType) type).getRawType() == ResultBean.class) {
            T result;
            try {
                result = GsonConvert.fromJson(jsonReader, type);//传递type是为了用于解析result中的data类型
            } finally {
                response.close();
            }
            return result;
        } else {
            response.close();
            throw new IllegalStateException("\u57fa\u7c7b\u9519\u8bef\u65e0\u6cd5\u89e3\u6790!");
        }
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {

    }

    /**
     * 服务端返回了非 2xx 的应答时，把应答体按 ResultBean 解析后交给 onError(ResultBean)；
     * 网络不通（response 为 null）时不再往下传。
     */
    @Override
    public void onError(Call call, Response response, Exception e) {
        if (response != null) {
            ResultBean rto = null;
            try {
                rto = GsonConvert.fromJson(new JsonReader(response.body().charStream()), ResultBean.class);
            } catch (RuntimeException ignored) {
                //应答体不是 JSON（例如错误页面）时无法解析，rto 保持为 null
            } finally {
                response.close();
            }
            // Called with null when the body was not JSON, so overrides must accept a null
            // argument.
            onError(rto);
        }
    }

    public void onError(ResultBean rto) {

    }
}
