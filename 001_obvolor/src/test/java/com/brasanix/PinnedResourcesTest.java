/*
 * Checks every resource that res/values/public.xml pins. For each one, the generated snapshot R
 * class must hold the same id, and the running package must resolve that id to the expected name
 * under the obvolor.app package.
 */
package com.brasanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each name pinned in res/values/public.xml has its committed R id, and the package has it there. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {

	@Test
	public void pinnedIdsMatchCommittedRAndPackage() throws Exception {
		String xml = new String(Files.readAllBytes(Paths.get("res/values/public.xml")), "UTF-8");
		// Requires the attributes in the order type, name, id, with a 0x-prefixed hex id; entries
		// written in another order are not checked.
		Matcher m = Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(xml);
		int n = 0;
		for (; m.find(); n++) {
			// Parsed as unsigned so that a hex id with the top bit set still fits in an int
			// instead of throwing.
			int id = Integer.parseUnsignedInt(m.group(3), 16);
			// the snapshot R holds every name; the other two hold the same ids
			assertEquals(m.group(2), id, Class.forName("com.brasanix.snapshot.share.android.R$" + m.group(1))
					.getField(m.group(2)).getInt(null));
			// Confirms the id resolves back to the same type and name inside the packaged
			// resources.
			assertEquals("obvolor.app:" + m.group(1) + "/" + m.group(2),
					RuntimeEnvironment.getApplication().getResources().getResourceName(id));
		}
		// Fails when the pattern matched nothing, which would otherwise pass with no checks at
		// all.
		assertTrue(n > 0);
	}
}
