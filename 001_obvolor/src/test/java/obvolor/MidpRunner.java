/*
 * Robolectric runner whose sandbox class loader also acquires every class under javax.microedition
 * and javax.wireless, on top of what the default configuration acquires. It copies the default
 * configuration through a Builder and rebuilds it as an anonymous subclass that widens only
 * shouldAcquire.
 */
package obvolor;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric never loads javax.* classes in its sandbox, so the J2ME classes (the runtime stand-in's
 * javax.microedition / javax.wireless, and the app's javax.microedition.pim.impl) would bind to
 * Android classes outside it. This runner has the sandbox load them too. Use it for every test that
 * reaches those classes: @RunWith(MidpRunner.class).
 */
public class MidpRunner extends RobolectricTestRunner {
	public MidpRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Starts from the default configuration for this test method, so its translations,
		// intercepted methods and package lists all carry over.
		InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
		b.doNotAcquireClass(MidpRunner.class.getName()); // keeps this config apart from the plain runner's
		// The builder's collected lists go straight into the constructor, so shouldAcquire is the
		// only rule that differs from the default.
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
				b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
				b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
			@Override
			public boolean shouldAcquire(String name) {
				// The two prefixes are checked first and any other name falls back to the default
				// rule; javax.microedition.pim.impl is covered by the first prefix.
				return name.startsWith("javax.microedition.") || name.startsWith("javax.wireless.") || super.shouldAcquire(name);
			}
		};
	}
}
