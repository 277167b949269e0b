/*
 * Keeps parameters in two ordered maps, one for text values and one for files, each key mapping to
 * a list so it can carry several values.
 */
package net.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

/**
 * A request's parameters in insertion order: text values and files, each key with one or more.
 */
public final class RequestParams {

    /**
     * Keys iterate in first-insertion order, and a key's values keep the order of their list.
     */
    public LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FilePart>> fileParams = new LinkedHashMap<>();

    /** A file to upload, with the name and type it is sent under. */
    public static final class FilePart {
        public File file;
        public String fileName;
        public MediaType contentType;
    }
}
