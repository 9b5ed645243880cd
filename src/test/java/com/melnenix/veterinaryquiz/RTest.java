/*
 * Checks by reflection that every field of R's nested classes holds an id with top byte 0x7f, one
 * type byte shared within each nested class and distinct across classes, and no id reused
 * anywhere.
 */
package com.melnenix.veterinaryquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsShareThePackageByteOneTypeBytePerClassAndNeverRepeat() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // Second byte from the top: 0x7f020003 gives type 0x02.
                int idType = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                    // put returns the earlier owner, so a non-null result means another class
                    // already claimed this type byte.
                    assertNull(name + " type byte taken by", typeOwners.put(typeByte, name));
                }
                assertEquals(name + " type byte", (int) typeByte, idType);
                assertNull(name + " id taken by", idOwners.put(id, name));
            }
        }
    }
}
