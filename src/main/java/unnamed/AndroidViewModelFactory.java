/*
 * Builds view models by reflection for an Android Application. Classes assignable to
 * ApplicationViewModel are built through their public constructor that takes an Application, and
 * any other class goes to ResponseBodies.newInstanceOf. The Application comes from the constructor
 * when one was given, otherwise from the creation extras under APPLICATION_KEY. A class that needs
 * an Application fails when neither source has one.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends InstanceFactory {
    public static final ExtrasKey APPLICATION_KEY;
    public static AndroidViewModelFactory instance;
    public final Application application;
    static {
        APPLICATION_KEY = new ExtrasKey(21);
    }
    public AndroidViewModelFactory(Application application) {
        super(21);
        this.application = application;
    }

    /**
     * Only ApplicationViewModel subclasses receive the application. Each reflection failure (no
     * such constructor, no access, an abstract class, or a constructor that throws) is passed with
     * the class to ErrorHelpers.throwCreationFailure.
     */
    public final BaseViewModel createViewModel(Class modelClass, Application application) {
        BaseViewModel viewModel;
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            try {
                Constructor constructor = modelClass.getConstructor(Application.class);
                viewModel = (BaseViewModel) constructor.newInstance(application);
            } catch (NoSuchMethodException e) {
                ErrorHelpers.throwCreationFailure("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                ErrorHelpers.throwCreationFailure("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                ErrorHelpers.throwCreationFailure("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                ErrorHelpers.throwCreationFailure("Cannot create an instance of ", modelClass, e);
                return null;
            }
            return viewModel;
        }
        viewModel = ResponseBodies.newInstanceOf(modelClass);
        return viewModel;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        // Without an application from the constructor this overload cannot work, so such a factory
        // must be called through the extras overload.
        if (this.application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        } else {
            return this.createViewModel(modelClass, this.application);
        }
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtrasMap extras) {
        // An application given to the constructor wins over anything in the extras.
        if (this.application != null) {
            return create(modelClass);
        } else {
            Application application = (Application) extras.map.get(APPLICATION_KEY);
            if (application != null) {
                return this.createViewModel(modelClass, application);
            } else if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
                // Plain classes need no application, so a missing key is fine here.
                return ResponseBodies.newInstanceOf(modelClass);
            } else {
                Logger.failRequirement("CreationExtras must have an application by `APPLICATION_KEY`");
                return null;
            }
        }
    }
}
