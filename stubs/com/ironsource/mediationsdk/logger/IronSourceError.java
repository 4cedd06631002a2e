// Stand-in for the IronSource (LevelPlay) SDK's IronSourceError (ad service, not rebuilt): a failure; the project's code reads nothing from it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
