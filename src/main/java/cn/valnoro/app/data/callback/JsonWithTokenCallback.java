/*
 * Adds the signed-in client's token to each request and parses successful bodies into a ResultBean
 * of the declared type. onBefore picks the token by the stored client_type, and convertSuccess
 * reads the body as JSON. On a 401, onError clears the cached account, then passes the parsed
 * error body to the overridable onError(ResultBean) hook.
 */
package cn.valnoro.app.data.callback;

import cn.valnoro.app.App;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class JsonWithTokenCallback<T> extends JsonCallback<T> {

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // When no client type is stored the default is TYPE_NOSELECT, which matches neither
        // branch, so the request goes out without an authorization header.
        int clientType = AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value());
        if (clientType == ClientType.TYPE_EMPLOYEE.value()) {
            request.headers("authorization", "BasicAuth " + EmployeeAccountHelper.getAccountInfo().getToken());
        } else if (clientType == ClientType.TYPE_ENTERPRISE.value()) {
            request.headers("authorization", "BasicAuth " + EnterpriseAccountHelper.getAccountInfo().getToken());
        }
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        //泛型的class对象
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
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
    public void onError(Call call, Response response, Exception e) {
        if (response != null) {
            // On a 401 the cached account of the stored client type is cleared before the error
            // body is parsed.
            if (response.code() == 401) {
                // Any stored type other than enterprise, including no selection, clears the
                // employee cache.
                if (AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value()) == ClientType.TYPE_ENTERPRISE.value())
                    EnterpriseAccountHelper.clearUserCache();
                else
                    EmployeeAccountHelper.clearUserCache();
            }
            ResultBean rto;
            try {
                rto = GsonConvert.fromJson(new JsonReader(response.body().charStream()), ResultBean.class);
            } catch (Exception parseError) {
                // If the error body cannot be parsed the hook is skipped; the finally block still
                // closes the response.
                return;
            } finally {
                response.close();
            }
            onError(rto);
        }
    }

    public void onError(ResultBean rto) {

    }
}
