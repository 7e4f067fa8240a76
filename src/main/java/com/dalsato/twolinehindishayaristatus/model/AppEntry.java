/*
 * Immutable pair of a shown app title and its package name.
 */
package com.dalsato.twolinehindishayaristatus.model;

public class AppEntry {
    public final String title;
    public final String packageName;

    public AppEntry(String title, String packageName) {
        this.title = title;
        this.packageName = packageName;
    }
}
