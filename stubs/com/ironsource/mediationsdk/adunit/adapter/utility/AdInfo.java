// Stand-in for the IronSource (LevelPlay) SDK's AdInfo (ad service, not rebuilt): a blank ad's description; the project's code reads nothing from it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
