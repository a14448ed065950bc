package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.adapter
