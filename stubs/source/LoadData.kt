// Stand-in for the media load data of Kaltura's ExoPlayer fork (not served by the registry), under the name source.LoadData: what a media load carried.
package source

class LoadData
