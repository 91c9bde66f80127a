Stand-in for the avatar template model the app bundles in its assets (not in the tree). The native core stand-in (stubs/androidsdk) only keeps these bytes.
