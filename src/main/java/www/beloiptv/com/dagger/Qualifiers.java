/*
 * Two runtime-retained javax.inject qualifiers, AppContext and ActivityContext, that give
 * same-typed bindings separate keys.
 */
package www.beloiptv.com.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

public interface Qualifiers {
  @Qualifier
  @Retention(RetentionPolicy.RUNTIME)
  @interface AppContext {
  }
  @Qualifier
  @Retention(RetentionPolicy.RUNTIME)
  @interface ActivityContext {
  }
}
