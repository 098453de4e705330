/*
 * Gathers every int constant from the generated R's nested classes, then scans each app source
 * file for numbers shaped like resource ids and fails with a sorted list of file:literal pairs
 * whose value is not among those constants.
 */
package com.ralvitro;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/** Every numeric resource id written in the code is pinned to the same value in the generated R. */
public class ResourceIdTest {

	@Test
	public void everyNumericIdInTheCodeIsAResourceOfR() throws Exception {
		Set<Integer> pinned = new HashSet<>();
		// getClasses yields R's public nested classes; only their public int fields are read, so
		// the set holds values, not names.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				if (field.getType() == int.class) {
					pinned.add(field.getInt(null));
				}
			}
		}
		// Matches whole-word ten-digit decimals starting with 21, and 0x7f0 followed by five hex
		// digits.
		Pattern literal = Pattern.compile("\\b(21[0-9]{8}|0x7f0[0-9a-fA-F]{5})\\b");
		Set<String> missing = new TreeSet<>();
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java/com/ralvitro"))) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
				if (file.getFileName().toString().matches("R(\\$.*)?\\.java")) {
					continue; // the first commit's R copies
				}
				Matcher m = literal.matcher(new String(Files.readAllBytes(file), "UTF-8"));
				while (m.find()) {
					// Hex literals drop their 0x and are parsed in base 16; decimal ones are
					// parsed as written.
					int value = m.group(1).startsWith("0x") ? Integer.parseUnsignedInt(m.group(1).substring(2), 16)
							: Integer.parseInt(m.group(1));
					if (!pinned.contains(value)) {
						missing.add(file.getFileName() + ":" + m.group(1));
					}
				}
			}
		}
		assertTrue("not pinned: " + missing, missing.isEmpty());
	}
}
