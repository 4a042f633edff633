/*
 * Scope annotation under which a binding is created once per UserFlowComponent instance.
 */
package www.beloiptv.com.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserFlowScope {
}
