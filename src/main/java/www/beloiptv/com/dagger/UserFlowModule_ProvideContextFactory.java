/*
 * Dagger factory for UserFlowModule's Context. get delegates to the static provideContext, which
 * calls the module and throws a NullPointerException with the given message when it returns null,
 * because the provider method is not @Nullable.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFlowModule_ProvideContextFactory implements Factory<Context> {
  private final UserFlowModule module;

  public UserFlowModule_ProvideContextFactory(UserFlowModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static UserFlowModule_ProvideContextFactory create(UserFlowModule module) {
    return new UserFlowModule_ProvideContextFactory(module);
  }

  public static Context provideContext(UserFlowModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
