/*
 * Base for fragments that own a view binding and can import a playlist file picked from device
 * storage. The subclass passes a binding factory; onCreateView builds the binding and
 * onDestroyView clears it, so binding is usable only between the two. A picked Uri goes to
 * onContentSelected, which copies the content into the cache directory and navigates with a
 * MoviesPlayList pointing at that copy.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.DialogAddPlaylist
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.getFileName
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

abstract class BaseFragment<ViewBindingType: ViewBinding>(
    open val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBindingType,
): Fragment(), DialogAddPlaylist.ContentSelectionListener {

    private var _binding: ViewBindingType? = null
    /**
     * requireNotNull throws when this is read before onCreateView or after onDestroyView.
     */
    val binding: ViewBindingType get() = requireNotNull(_binding)

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment starts; the chosen Uri, or null on cancel, goes to onContentSelected.
     */
    val getContentLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        onContentSelected(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindingFactory(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewCreated()
    }

    abstract fun onViewCreated()

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the view tree after its view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    // Copies the picked file into the cache dir so it can be parsed by path
    override fun onContentSelected(uri: Uri?) {
        if (uri != null) {
            try {
                val cacheDir = requireActivity().cacheDir
                // Keeps only the part after the last slash; a null name makes the File constructor
                // throw, which ends in the toast below.
                val name = uri.getFileName()?.substringAfterLast('/')
                val cacheFile = File(cacheDir, name)
                // Rejects any name, such as one containing "..", whose canonical parent is not the
                // cache directory itself.
                if (cacheFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                    throw IOException("Invalid file name")
                }
                FileOutputStream(cacheFile).use { outputStream ->
                    requireActivity().contentResolver.openInputStream(uri)?.use { it.copyTo(outputStream) }
                }
                parseFile(cacheFile.path)

            } catch (ex: Exception) {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.cannot_open_this_file), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun parseFile(cacheFile: String) {
        val playList = MoviesPlayList(
            0,
            File(cacheFile).name,
            cacheFile
        )
        // The destination must read the playlist back under the same PLAYLIST key.
        findNavController().navigate(
            R.id.actionParseUri,
            Bundle().apply { putSerializable(DialogAddPlaylist.PLAYLIST, playList) }
        )
    }

}
