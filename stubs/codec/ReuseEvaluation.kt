// Stand-in for the decoder reuse evaluation of Kaltura's ExoPlayer fork (DecoderReuseEvaluation; not served by the registry), under the name codec.ReuseEvaluation.
package codec

class ReuseEvaluation
