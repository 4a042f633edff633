/*
 * Supplies the Context given to its constructor as the activity-qualified, user-flow-scoped
 * Context for UserFlowComponent.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class UserFlowModule {

    /**
     * Kept for as long as this module, and so any component built from it, is referenced.
     */
    Context context;

    public UserFlowModule(Context context){
        this.context = context;
    }

    @Qualifiers.ActivityContext
    @UserFlowScope
    @Provides
    Context provideContext(){
        return context;
    }
}
