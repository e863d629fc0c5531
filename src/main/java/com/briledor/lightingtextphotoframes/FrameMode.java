/*
 * Two flip modes; FlipPhotoClickListener passes Aaadis to Act_Photo_in_Frame.flip.
 */
package com.briledor.lightingtextphotoframes;

public enum FrameMode {
	Ubhais, Aaadis
}
