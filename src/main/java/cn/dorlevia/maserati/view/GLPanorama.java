/*
 * Shows a panorama sphere drawn by a Ball on the GL view, which can be turned by dragging or by
 * the gyroscope, and rotates an ImageView to follow the ball's yAngle. Nothing turns until
 * setGLPanorama creates the ball and registers the gyroscope. Gyroscope events are integrated into
 * angles and passed in a message to a Handler, which applies only the change since the previous
 * reading. A touch stops the gyroscope for the whole gesture, and lifting the finger starts it
 * again. Tapping the image animates the ball back to yAngle 90 and xAngle 0.
 */
package cn.dorlevia.maserati.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dorlevia.maserati.R;
import cn.dorlevia.maserati.utils.pano.Ball;
import cn.dorlevia.maserati.utils.pano.IViews;

public class GLPanorama extends RelativeLayout implements SensorEventListener{
	private Context context;
	private SensorManager sensorManager;
	private Sensor gyroscope;
	private static final float nanosToSeconds = 1.0f / 1000000000.0f;
	private long lastTimestamp;
	private float currentRotation = 0.0f;
	/**
	 * Angles integrated so far about the device x, y and z axes, in radians. They are never reset,
	 * so new readings stay comparable with lastSensorX and lastSensorY.
	 */
	private float[] rotation = new float[3];
	/**
	 * Bound to the looper of the thread that builds the view. Message 101 carries an Angles, and
	 * only its difference from the previous message is applied to the ball.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 101){
				Angles a = (Angles)msg.obj;
				float deltaY = a.getYaw();
				deltaY-=lastSensorX;
				float yRotation = a.getPitch();
				float xRotation = yRotation - lastSensorY;

				// The gains differ per axis: 1 degree of pitch change moves yAngle by 2, and 1
				// degree of yaw change moves xAngle by 0.5. xAngle is then held between -50 and
				// 50.
				ball.yAngle += 2*xRotation;
				ball.xAngle += 0.5f*deltaY;
				if(ball.xAngle<-50)
					ball.xAngle = -50;
				else if(ball.xAngle > 50)
					ball.xAngle = 50;
				lastSensorX = a.getYaw();
				lastSensorY = yRotation;
				updateRotation();
			}
		}
		
	};
	private float lastTouchX;
	/**
	 * lastSensorX holds the yaw and lastSensorY the pitch, in degrees, from the previous message.
	 */
	private float lastSensorX;
	private float lastTouchY;
	private float lastSensorY;
	private IViews glView;
	private ImageView image;  
	private Ball ball;
	private Handler scrollHandler = new Handler();
	int scrollSteps = 0;
	public GLPanorama(Context context) {
		super(context);
		this.context = context;
		setup();
	}


	public GLPanorama(Context context, AttributeSet attrs, int defStyleAttr ) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		setup();
	}

	public GLPanorama(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setup();
	}

	private void setup(){
		inflateViews();
	}

	private void inflateViews(){
		LayoutInflater.from(context).inflate(R.layout.panoramalayout, this);
		glView = findViewById(R.id.mIViews);
		image = findViewById(R.id.img);
		image.setOnClickListener(v -> {
			snapToCenter();
		});
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
	}
	private void registerSensor(){
		// The gyroscope can be null on devices without one.
		// The first event after registering only sets the timestamp again, so the time spent
		// unregistered is not integrated.
		lastTimestamp = 0;
		sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_FASTEST);
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
			if (lastTimestamp != 0) {
				// Example: events 5,000,000 ns apart give dT = 0.005 s, and a rate of 2 rad/s
				// about x then adds 0.01 rad, about 0.57 degrees.
				final float dT = (event.timestamp - lastTimestamp) * nanosToSeconds;
				rotation[0] += event.values[0] * dT;
				rotation[1] += event.values[1] * dT;
				rotation[2] += event.values[2] * dT;
				float yRotation = (float) Math.toDegrees(rotation[0]);
				float xRotation = (float) Math.toDegrees(rotation[1]);
				float zRotation = (float) Math.toDegrees(rotation[2]);
				Angles a= new Angles();
				a.setPitch(xRotation);
				// Rotation about the x axis is reported as yaw and rotation about the y axis as
				// pitch. Roll is set but never read by the handler.
				a.setYaw(yRotation);
				a.setRoll(zRotation);
				Message msg = new Message();
				msg.what = 101;
				msg.obj = a;
				handler.sendMessage(msg);
			}
			lastTimestamp = event.timestamp;
		}
	}
	/**
	 * Holder that carries one reading, in degrees, from onSensorChanged to the handler through
	 * Message.obj.
	 */
	class Angles{
		float pitch;
		float yaw;
		float roll;
		float getPitch(){
			return pitch;
		}
		void setPitch(float pitch){
			this.pitch = pitch;
		}

		float getYaw(){
			return yaw;
		}
		void setYaw(float yaw){
			this.yaw = yaw;
		}

		float getRoll(){
			return roll;
		}
		void setRoll(float roll){
			this.roll = roll;
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Before setGLPanorama there is no ball to turn, so touches are ignored and the gyroscope
		// stays off.
		if (ball == null)
			return true;
		if(sensorManager!=null)
			sensorManager.unregisterListener(this);
		// The local names are swapped against the axes. A horizontal drag changes yAngle and a
		// vertical drag changes xAngle, each by 0.3 degree per pixel, so a drag of 100 px to the
		// right adds 30 to yAngle.
		float currentX = event.getY();
		float currentY = event.getX();
		float deltaY, deltaX;
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				deltaX = (currentX - lastTouchY);
				deltaY = (currentY - lastTouchX);
				ball.yAngle += 0.3f*deltaY;
				ball.xAngle += 0.3f*deltaX;

				if(ball.xAngle<-50)
					ball.xAngle = -50;
				else if(ball.xAngle > 50)
					ball.xAngle = 50;
				updateRotation();
				break;
			case MotionEvent.ACTION_UP:
				registerSensor();
				break;
		}
		// These are stored for every action, including ACTION_DOWN, so the first move is measured
		// from the point where the finger went down.
		lastTouchY = currentX;
		lastTouchX = currentY;
		return true;
	}
	@Override
	protected void onDetachedFromWindow() {
		// Releases the gyroscope, which would otherwise keep running and hold this view and its
		// activity.
		sensorManager.unregisterListener(this);
		super.onDetachedFromWindow();
	}
	/**
	 * 建立正常球体
	 */
	public void setGLPanorama(Bitmap bitmap){
		glView.setEGLContextClientVersion(2);
		ball = new Ball(context,bitmap);	
		glView.setRenderer(ball);
		// The gyroscope is registered only after the ball exists, because the handler writes into
		// the ball.
		registerSensor();
	}

	private void updateRotation() {
		// Animates the image for 200 ms about its centre, from the previous end angle to minus
		// yAngle. currentRotation keeps that end angle so the next animation starts where this one
		// stopped.
		RotateAnimation anim = new RotateAnimation(currentRotation, -ball.yAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(200);
		image.startAnimation(anim);
		currentRotation = -ball.yAngle;
	}

	private void snapToCenter() {
		if (ball == null)
			return;
		// The step count is truncated toward zero. For example, yAngle 125 gives 3 steps (125 to
		// 115, 105, 95), and the run that finds 0 steps sets yAngle to exactly 90. yAngle -35
		// gives -12 steps, rising to 85 and then 90.
		scrollSteps = (int) ((ball.yAngle-90)/10);
		scrollHandler.post(new Runnable() {
			@Override
			public void run() {
				if(scrollSteps!=0) {
					if(scrollSteps > 0){
						ball.yAngle -= 10;
						// The runnable reposts itself every 16 ms until the steps run out, and
						// every run also sets xAngle to 0.
						scrollHandler.postDelayed(this, 16);
						scrollSteps--;
					}
					if(scrollSteps < 0){
						ball.yAngle += 10;
						scrollHandler.postDelayed(this, 16);
						scrollSteps++;
					}
				}
				else
					ball.yAngle = 90;
				ball.xAngle = 0;
				updateRotation();
			}
		});

	}
}
