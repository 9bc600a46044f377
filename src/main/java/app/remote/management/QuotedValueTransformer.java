/*
 * flexjson transformer that writes a CardExpiry's getValue() as a quoted string; any other object
 * type fails the cast in transform.
 */
package app.remote.management;

import flexjson.transformer.AbstractTransformer;

public class QuotedValueTransformer extends AbstractTransformer {
    @Override
    public Boolean isInline() {
        return Boolean.FALSE;
    }

    @Override
    public void transform(Object ref) {
        getContext().writeQuoted(((CardExpiry) ref).getValue());
    }
}
