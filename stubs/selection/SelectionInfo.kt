// Stand-in for the track selection of Kaltura's ExoPlayer fork (not served by the registry), under the name selection.SelectionInfo: the tracks a player selected.
package selection

class SelectionInfo
