/*
 * Serializable response holding a status and a list of PwmRatingData rows, with a shared static
 * instance alongside the public constructor. addRatingData creates the list lazily.
 */
package com.example.unity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PwmRespGetTopRating implements Serializable{

    private static final long serialVersionUID = -2390319891879308496L;

    /**
     * Public and shared, so rows added through getInstance() accumulate across callers until
     * setRatingDatas replaces the list.
     */
    public static final PwmRespGetTopRating instance = new PwmRespGetTopRating();

    public static PwmRespGetTopRating getInstance() {
        return PwmRespGetTopRating.instance;
    }

    private PwmStatus status;
	private List<PwmRatingData> ratingDatas;

	public PwmRespGetTopRating() {
	}

	public PwmStatus getStatus() {
		return status;
	}

	public void setStatus(PwmStatus status) {
		this.status = status;
	}

	public List<PwmRatingData> getRatingDatas() {
		return ratingDatas;
	}

	public void setRatingDatas(List<PwmRatingData> ratingDatas) {
		this.ratingDatas = ratingDatas;
	}

	@Override
	public String toString() {
		return "PwmRespGetTopRating [status=" + status + ", ratingDatas=" + ratingDatas + "]";
	}

    public void addRatingData(PwmRatingData ratingData){
	    // Null rows are ignored, and the list is created on the first non-null add.
	    if(ratingData!=null){
	        if(this.ratingDatas==null)
	            this.ratingDatas = new ArrayList<>();

	        this.ratingDatas.add(ratingData);
        }
    }
	
}
