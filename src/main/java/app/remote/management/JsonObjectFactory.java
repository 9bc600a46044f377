/*
 * A Flexjson ObjectFactory that builds each value by parsing the raw value's string form with
 * ValueParser; a parse failure is printed and yields null.
 */
package app.remote.management;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public class JsonObjectFactory implements ObjectFactory {

    @Override
    public Object instantiate(ObjectBinder objectBinder, Object value, Type targetType, Class targetClass) {
        try {
            return ValueParser.parse(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
