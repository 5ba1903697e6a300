package cn.valnoro.app.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

// 此注解表示,Activity级别的注解
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
