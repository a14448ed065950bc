// Stand-in for FilePicker (com.github.TutorialsAndroid:FilePicker, served only by JitPack):
// the listener that receives the chosen file paths.
package com.developer.filepicker.controller;

public interface DialogSelectionListener {
    void onSelectedFilePaths(String[] files);
}
