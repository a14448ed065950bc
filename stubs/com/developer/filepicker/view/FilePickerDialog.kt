// Stand-in for FilePicker (com.github.TutorialsAndroid:FilePicker, served only by JitPack):
// FilePickerDialog, here a small AlertDialog that lists the folders and files of external storage
// (Environment.getExternalStorageDirectory()); a folder opens, a file is handed back as its path.
package com.developer.filepicker.view

import android.app.AlertDialog
import android.content.Context
import android.os.Environment
import com.developer.filepicker.controller.DialogSelectionListener
import java.io.File

class FilePickerDialog(private val context: Context) {
    private var dialogSelectionListener: DialogSelectionListener? = null

    fun setDialogSelectionListener(listener: DialogSelectionListener) {
        dialogSelectionListener = listener
    }

    fun show() {
        showDirectory(Environment.getExternalStorageDirectory())
    }

    private fun showDirectory(directory: File) {
        // ".." (except at the storage root), then folders, then files, each by name; an unreadable
        // folder lists nothing.
        val parent = if (directory != Environment.getExternalStorageDirectory()) directory.parentFile else null
        val entries = listOfNotNull(parent) + directory.listFiles().orEmpty()
            .sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
        val names = entries.map { entry ->
            when {
                entry == parent -> ".."
                entry.isDirectory -> "${entry.name}/"
                else -> entry.name
            }
        }

        val builder = AlertDialog.Builder(context)
            .setTitle(directory.absolutePath)
            .setNegativeButton(android.R.string.cancel, null)
        if (entries.isEmpty()) {
            builder.setMessage("No files")
        } else {
            builder.setItems(names.toTypedArray()) { _, which ->
                val entry = entries[which]
                if (entry.isDirectory) {
                    showDirectory(entry)
                } else {
                    dialogSelectionListener?.onSelectedFilePaths(arrayOf(entry.absolutePath))
                }
            }
        }
        builder.show()
    }
}
