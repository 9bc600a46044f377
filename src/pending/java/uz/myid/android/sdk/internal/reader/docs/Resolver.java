/*
 * Contract that builds a ReaderSession from a list of strings, using an InputValidator.
 */
package uz.myid.android.sdk.internal.reader.docs;

import java.util.List;

import uz.myid.android.sdk.internal.reader.ReaderSession;

public interface Resolver {
    ReaderSession resolve(List<String> input, InputValidator validator);
}
