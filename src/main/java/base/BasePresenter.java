/*
 * Base presenter that reaches its view only through a dynamic proxy built in attachView. The proxy
 * implements the view's non-android interfaces and forwards each call to the view held by a soft
 * reference, returning null once that reference is cleared or release has run. Rx subscriptions
 * collect in a lazily created composite that release clears. attachView must run before getView,
 * release or the error helpers are used.
 */
package base;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import toast.ToastUtil;

public abstract class BasePresenter<V extends BaseView> implements Presenter<V> {

    public SoftReference<BaseView> viewRef;

    public V proxyView;

    public CompositeDisposable disposables;

    /**
     * Walks the class and then each superclass, adding the interfaces declared directly on each
     * whose name does not start with "android", without duplicates; interfaces extended by those
     * interfaces are not walked. For a BaseFragment subclass this picks up BaseView plus any
     * contract the subclass implements.
     */
    public static void collectInterfaces(Class<?> cls, List<Class<?>> interfaces) {
        if (cls == null) {
            return;
        }

        for (Class<?> it : cls.getInterfaces()) {
            if (!it.getName().startsWith("android") && !interfaces.contains(it)) {
                interfaces.add(it);
            }
        }

        if (cls.getSuperclass() != null) {
            collectInterfaces(cls.getSuperclass(), interfaces);
        }
    }


    public void addDisposable(Disposable disposable) {
        // The composite is created on first use, so a presenter that never subscribes allocates
        // none.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public V getView() {
        return proxyView;
    }

    public void onRequestError(Exception e) {
        e.printStackTrace();
        // Goes through the proxy, so after the view is gone this call does nothing.
        getView().dismissLoading();
        ToastUtil.show("请求失败");
    }


    public <T> boolean checkData(T data) {
        // Loading is hidden before the null check, on both outcomes.
        getView().dismissLoading();
        if (data == null) {
            ToastUtil.show("无数据");
            return false;
        }
        return true;
    }

    public final void clearDisposables() {
        if (disposables != null) {
            // clear disposes every held subscription but keeps the composite usable for later
            // additions.
            disposables.clear();
        }
    }

    @Override
    public void release() {
        // Assumes attachView has run; viewRef is null otherwise and this throws. Afterwards the
        // proxy forwards nothing.
        viewRef.clear();
        viewRef = null;
        clearDisposables();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void attachView(V view) {
        viewRef = new SoftReference<>((BaseView) view);
        List<Class<?>> allInterfaces = new ArrayList<>();
        Class<?> cls = view.getClass();
        collectInterfaces(cls, allInterfaces);
        Class[] stockArr = new Class[allInterfaces.size()];
        Class[] allInterfacesArray = allInterfaces.toArray(stockArr);
        //拦截View方法，View已释放时返回null
        proxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                allInterfacesArray, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Both checks are needed: release nulls viewRef, while get returns null
                        // once the soft reference has been cleared.
                        if (viewRef != null && viewRef.get() != null) {
                            return method.invoke(viewRef.get(), args);
                        }
                        return null;
                    }
                });
    }
}
